/*
 * Sets up the mod's client side at startup. It loads the AutoConfig-backed config, registers two
 * key bindings and hooks the HUD and world renderers. It also adds an end-of-tick handler and a
 * tooltip handler. Each tick with a player present, the handler drains queued key presses, feeds a
 * player value to PotionTracker, and compares per-item inventory totals with the previous tick to
 * report gains and losses to PickupTracker. The tooltip handler appends a remaining/maximum line
 * for stacks that pass method_7963.
 */
package com.example;

import com.example.config.FlowHudConfig;
import com.example.hud.HudEditorScreen;
import com.example.hud.HudRenderer;
import com.example.hud.modules.TntModule;
import com.example.util.PickupTracker;
import com.example.util.PotionTracker;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class FlowHudMod implements ClientModInitializer {
    public static FlowHudConfig config;
    /**
     * Runtime flag that starts from the config's disableShake on every launch; the key handler
     * flips it and never writes it back to config.
     */
    public static boolean disableShake = true;
    public static class_304 toggleShakeKey;
    public static class_304 openEditorKey;

    /**
     * Item to total count seen on the previous tick; replaced wholesale at the end of every tick
     * that has a player.
     */
    private final Map<class_1792, Integer> lastTotals = new HashMap<>();
    /**
     * Stays false until one snapshot has been taken, so the first tick after the player appears
     * records a baseline instead of reporting the whole inventory as new pickups.
     */
    private boolean initialized = false;

    @Override
    public void onInitializeClient() {
        // Registration has to come before getConfigHolder, which looks up the holder that this
        // call creates.
        AutoConfig.register(FlowHudConfig.class, GsonConfigSerializer::new);
        config = AutoConfig.getConfigHolder(FlowHudConfig.class).getConfig();
        disableShake = config.disableShake;

        toggleShakeKey = KeyBindingHelper.registerKeyBinding(new class_304("key.flowhud.toggleshake", class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, "category.flowhud"));
        openEditorKey = KeyBindingHelper.registerKeyBinding(new class_304("key.flowhud.editor", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT_SHIFT, "category.flowhud"));

        HudRenderCallback.EVENT.register(HudRenderer::render);
        WorldRenderEvents.LAST.register(TntModule::onWorldRender);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Clearing the flag here makes the next tick with a player a baseline-only tick again.
            if (client.field_1724 == null) { initialized = false; return; }
            // Each while loop drains every press queued since the last tick, so two quick presses
            // flip the flag twice.
            while (toggleShakeKey.method_1436()) { disableShake = !disableShake; client.field_1724.method_7353(class_2561.method_43470("§7[FlowHud] §fТряска: " + (disableShake ? "§cВЫКЛ" : "§aВКЛ")), true); }
            while (openEditorKey.method_1436()) client.method_1507(new HudEditorScreen());

            if (client.field_1724 != null) PotionTracker.update(client.field_1724.method_6026());

            // Compare per-item inventory totals with the previous tick to log pickups and drops
            Map<class_1792, Integer> currentTotals = new HashMap<>();
            // Sums counts per item across all slots, e.g. stacks of 64 and 10 of one item give 74.
            for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
                class_1799 stack = client.field_1724.method_31548().method_5438(i);
                if (!stack.method_7960()) currentTotals.put(stack.method_7909(), currentTotals.getOrDefault(stack.method_7909(), 0) + stack.method_7947());
            }
            // With a last total of 74, a current total of 80 reports 6 with false and a current
            // total of 70 reports 4 with true; items missing now count as 0, so an item that is
            // fully gone is still reported.
            if (initialized) {
                currentTotals.forEach((item, count) -> {
                    int last = lastTotals.getOrDefault(item, 0);
                    if (count > last) PickupTracker.add(new class_1799(item), count - last, false);
                });
                lastTotals.forEach((item, last) -> {
                    if (currentTotals.getOrDefault(item, 0) < last) PickupTracker.add(new class_1799(item), last - currentTotals.getOrDefault(item, 0), true);
                });
            }
            // PickupTracker.tick runs on every tick with a player, including the baseline tick.
            lastTotals.clear(); lastTotals.putAll(currentTotals); initialized = true;
            PickupTracker.tick();
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.method_7963()) {
                int max = stack.method_7936(); int curr = max - stack.method_7919();
                // The float cast avoids integer division, which would make every ratio below 1
                // equal 0; e.g. 100 of 250 gives 0.4, which picks field_1054.
                class_124 color = (float) curr / max > 0.5f ? class_124.field_1060 : (float) curr / max > 0.2f ? class_124.field_1054 : class_124.field_1061;
                lines.add(class_2561.method_43470("Прочность: ").method_27692(class_124.field_1080).method_10852(class_2561.method_43470(curr + " / " + max).method_27692(color)));
            }
        });
    }
}
