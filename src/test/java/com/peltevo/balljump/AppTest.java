/*
 * Robolectric tests check that the manifest's label, icons, banner and theme resolve to the
 * expected resources, that every generated resource ID maps back to its own name, and that ad
 * attributes can be read through their styleable. Both tests share one application context.
 */
package com.peltevo.balljump;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsWithEveryResource() throws Exception {
        var info = app.getApplicationInfo();
        assertEquals("Program", app.getString(info.labelRes));
        assertArrayEquals(new int[] {R.mipmap.app_icon, R.mipmap.app_icon_round, R.drawable.app_banner, R.style.UnityThemeSelector},
            new int[] {info.icon, info.roundIconRes, info.banner, info.theme});
        // R.styleable is skipped because its fields are attribute arrays and indices rather than
        // resource IDs. Dots are replaced because the generated field names flatten them, so
        // package and resource names both compare with underscores.
        for (var type : R.class.getClasses())
            for (var id : type.getFields())
                if (type != R.styleable.class) assertEquals("com_peltevo_balljump:" + type.getSimpleName() + "/" + id.getName(),
                    app.getResources().getResourceName(id.getInt(null)).replace('.', '_'));
    }

    @Test
    public void adViewAttributesAreRead() {
        // The attribute set is built without any view.
        var attrs = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER")
            .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
