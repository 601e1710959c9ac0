/*
 * Draws a fixed-colour box labelled "LNG: " followed by SystemUtil.getKeyboardLayout(). It takes
 * no isChat flag, so no colour goes through applyChatDim.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.RenderUtils;
import com.example.util.SystemUtil;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class LayoutModule {
    public static void render(class_332 context, class_310 client, int w, int h) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.layout;
        String lang = SystemUtil.getKeyboardLayout();
        // The § code changes the colour for the layout name only. tw is measured on the whole
        // string, code included.
        String text = "LNG: §b" + lang;

        int tw = client.field_1772.method_1727(text);
        int boxW = tw + 12;
        int x = cfg.getX(w, boxW);
        int y = cfg.getY(h, 20);

        RenderUtils.drawModernBox(context, x, y, boxW, 14, FlowHudMod.config.accentColor, 0x90000000, false);
        context.method_25303(client.field_1772, text, x + 6, y + 3, 0xFFFFFFFF);
    }
}
