/*
 * Robolectric tests read every static int constant of two drawable id classes through reflection
 * and check, against the application's resources, that each id resolves to a drawable entry of the
 * same name in package com.lt.plugin that loads.
 */
package com.lt.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each drawable constant must name its own drawable in the table that the build packages. */
@RunWith(RobolectricTestRunner.class)
public class DrawableTableTest {

    @Test
    public void everyPluginDrawableIdNamesItsDrawable() throws IllegalAccessException {
        assertEveryConstantNamesItsDrawable(R.drawable.class);
    }

    @Test
    public void everyImeiDrawableIdNamesItsDrawable() throws IllegalAccessException {
        assertEveryConstantNamesItsDrawable(com.lt.plugin.imei.R$drawable.class);
    }

    private static void assertEveryConstantNamesItsDrawable(Class<?> ids) throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Field field : ids.getDeclaredFields()) {
            // Only static int fields are ids, and getInt(null) below needs a static field.
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                continue;
            }
            int id = field.getInt(null);
            // A constant holding another drawable's id fails here, with the field name shown.
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            assertEquals("com.lt.plugin", resources.getResourcePackageName(id));
            assertNotNull(field.getName(), resources.getDrawable(id, null));
            checked++;
        }
        // Each class must yield exactly 168 checked constants, so an empty class checking 0 fails.
        assertEquals(168, checked);
    }
}
