/*
 * Lets the player drag and toggle HUD elements by drawing a box for each entry in config.positions
 * at the spot its anchor and offset give. A click takes the first box under the cursor in a fixed
 * order: the left button starts a drag and the right button flips enabled. A drag turns the cursor
 * into a snapped, clamped top-left corner and writes it back as an offset from the element's
 * anchor, and release ends the drag. Closing saves the mutated shared config through AutoConfig.
 */
package com.example.hud;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.RenderUtils;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;

public class HudEditorScreen extends class_437 {
    /**
     * Element being dragged, set by a left click; its size and the grab point inside its box are
     * stored with it so dragging keeps that point under the cursor.
     */
    private FlowHudConfig.ElementPos selected = null;
    private int offX, offY, elementW, elementH;

    public HudEditorScreen() { super(class_2561.method_43470("FlowHUD Editor")); }

    @Override
    public void method_25394(class_332 context, int mx, int my, float delta) {
        this.method_52752(context);
        // Faint grid lines every 20 pixels across the whole screen.
        for (int i = 0; i < field_22789; i += 20) context.method_25294(i, 0, i + 1, field_22790, 0x1AFFFFFF);
        for (int i = 0; i < field_22790; i += 20) context.method_25294(0, i, field_22789, i + 1, 0x1AFFFFFF);

        FlowHudConfig.HudPositions p = FlowHudMod.config.positions;
        // These sizes must match the ones in method_25402, or the clickable area drifts from the
        // drawn box.
        drawProxy(context, "Броня", p.armor, 22, 80, mx, my);
        drawProxy(context, "Пр. Рука", p.mainHand, 20, 20, mx, my);
        drawProxy(context, "Лев. Рука", p.offHand, 20, 20, mx, my);
        drawProxy(context, "FPS", p.fps, 45, 14, mx, my);
        drawProxy(context, "Ping", p.ping, 45, 14, mx, my);
        drawProxy(context, "TPS", p.tps, 45, 14, mx, my);
        drawProxy(context, "Снаряды", p.ammo, 45, 16, mx, my);
        drawProxy(context, "Лог", p.pickupLog, 70, 16, mx, my);
        drawProxy(context, "Зелья", p.potions, 80, 16, mx, my);
        drawProxy(context, "Булава", p.mace, 60, 18, mx, my);

        context.method_25300(field_22793, "§b§lFlowHUD Editor", field_22789 / 2, field_22790 / 2 - 50, 0xFFFFFF);
        context.method_25300(field_22793, "§eЛКМ§f: Переместить | §6ПКМ§f: Вкл/Выкл", field_22789 / 2, field_22790 - 35, 0xFFFFFF);
        context.method_25300(field_22793, "Esc - Сохранить и выйти", field_22789 / 2, field_22790 - 20, 0xFFFFFF);
    }

    private void drawProxy(class_332 context, String name, FlowHudConfig.ElementPos pos, int ew, int eh, int mx, int my) {
        int x = pos.getX(field_22789, ew), y = pos.getY(field_22790, eh);
        // Inclusive bounds, so a box ew wide reacts across ew+1 pixels.
        boolean hovered = mx >= x && mx <= x + ew && my >= y && my <= y + eh;
        int color = hovered ? 0xFFFFFF55 : (pos.enabled ? FlowHudMod.config.accentColor : 0xFFFF5555);
        RenderUtils.drawModernBox(context, x, y, ew, eh, color, pos.enabled ? 0x80000000 : 0x80440000, true);
        context.method_51448().method_22903();
        // The label is lifted to z 300 and drawn at 0.6 scale; dividing by 0.6 puts it at (x+3,
        // y+eh/2-3) on screen, e.g. x 100 becomes 171 in scaled space. The push/pop pair keeps the
        // transform from leaking.
        context.method_51448().method_46416(0, 0, 300);
        context.method_51448().method_22905(0.6f, 0.6f, 1.0f);
        context.method_25303(field_22793, name, (int)((x + 3)/0.6f), (int)((y + eh/2 - 3)/0.6f), 0xFFFFFF);
        context.method_51448().method_22909();
    }

    @Override
    public boolean method_25402(double mx, double my, int button) {
        FlowHudConfig.HudPositions p = FlowHudMod.config.positions;
        // The first box hit in this order takes the click, even where boxes overlap.
        if (handleInteraction(p.armor, 22, 80, mx, my, button)) return true;
        if (handleInteraction(p.mainHand, 20, 20, mx, my, button)) return true;
        if (handleInteraction(p.offHand, 20, 20, mx, my, button)) return true;
        if (handleInteraction(p.fps, 45, 14, mx, my, button)) return true;
        if (handleInteraction(p.ping, 45, 14, mx, my, button)) return true;
        if (handleInteraction(p.tps, 45, 14, mx, my, button)) return true;
        if (handleInteraction(p.ammo, 45, 16, mx, my, button)) return true;
        if (handleInteraction(p.pickupLog, 70, 16, mx, my, button)) return true;
        if (handleInteraction(p.potions, 80, 16, mx, my, button)) return true;
        if (handleInteraction(p.mace, 60, 18, mx, my, button)) return true;
        return super.method_25402(mx, my, button);
    }

    private boolean handleInteraction(FlowHudConfig.ElementPos p, int ew, int eh, double mx, double my, int btn) {
        int x = p.getX(field_22789, ew), y = p.getY(field_22790, eh);
        if (mx >= x && mx <= x + ew && my >= y && my <= y + eh) {
            // Buttons other than 0 and 1 still consume the click without any effect.
            if (btn == 0) { selected = p; elementW = ew; elementH = eh; offX = (int)mx - x; offY = (int)my - y; }
            else if (btn == 1) p.enabled = !p.enabled;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25403(double mx, double my, int btn, double dx, double dy) {
        if (selected != null && btn == 0) {
            // Example on a 400-wide screen with a RIGHT anchor, ew 22 and mouse 355 with offX 5:
            // nx 350 stays 350 after snapping and clamping to 0..378, so xOffset becomes 350 - 378
            // = -28.
            int nx = (int)mx - offX, ny = (int)my - offY;
            // Snap to a 2-pixel grid and keep the element on screen
            nx = Math.round(nx / 2f) * 2; ny = Math.round(ny / 2f) * 2;
            nx = class_3532.method_15340(nx, 0, field_22789 - elementW);
            ny = class_3532.method_15340(ny, 0, field_22790 - elementH);
            // The anchor bases mirror getX/getY without their offset, including treating a null
            // anchor as base 0.
            selected.xOffset = nx - getAnchorBaseX(selected, elementW);
            selected.yOffset = ny - getAnchorBaseY(selected, elementH);
            return true;
        }
        return super.method_25403(mx, my, btn, dx, dy);
    }

    /**
     * Release with any button ends the drag.
     */
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) { selected = null; return super.method_25406(mouseX, mouseY, button); }
    private int getAnchorBaseX(FlowHudConfig.ElementPos p, int ew) { return p.xAnchor == FlowHudConfig.Anchor.CENTER ? field_22789/2 - ew/2 : (p.xAnchor == FlowHudConfig.Anchor.RIGHT ? field_22789 - ew : 0); }
    private int getAnchorBaseY(FlowHudConfig.ElementPos p, int eh) { return p.yAnchor == FlowHudConfig.Anchor.CENTER ? field_22790/2 - eh/2 : (p.yAnchor == FlowHudConfig.Anchor.BOTTOM ? field_22790 - eh : 0); }
    @Override
    public void method_25419() { AutoConfig.getConfigHolder(FlowHudConfig.class).save(); super.method_25419(); }
    @Override public boolean method_25421() { return false; }
}
