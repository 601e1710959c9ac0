/*
 * Pins the maths of ElementPos anchoring and of the RenderUtils colour helpers with worked
 * numbers, without starting a client.
 */
package com.example.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.config.FlowHudConfig.Anchor;
import com.example.config.FlowHudConfig.ElementPos;

import org.junit.jupiter.api.Test;

class RulesTest {
    @Test
    void anchorsPlaceFromTheirEdgeAndNullOrCrossAxisCountsAsStart() {
        ElementPos p = new ElementPos(Anchor.CENTER, 98, Anchor.BOTTOM, -19);
        // CENTER gives (400 - 20) / 2 + 98 = 288. BOTTOM counts from the bottom after the height:
        // 300 - 19 - 18 = 263.
        assertEquals(288, p.getX(400, 20));
        assertEquals(263, p.getY(300, 18));
        p = new ElementPos(Anchor.RIGHT, -25, Anchor.CENTER, 5);
        // RIGHT gives 400 - 25 - 18 = 357, and CENTER on y gives (300 - 10) / 2 + 5 = 150.
        assertEquals(357, p.getX(400, 18));
        assertEquals(150, p.getY(300, 10));
        p = new ElementPos(Anchor.TOP, 3, Anchor.RIGHT, 4);
        // TOP on the x axis and RIGHT on the y axis are not that axis's anchors, so they act as
        // start and the offset is the position.
        assertEquals(3, p.getX(400, 18));
        assertEquals(4, p.getY(300, 10));
        // An ElementPos made with no arguments and given only offsets is also placed at the
        // offsets themselves.
        p = new ElementPos();
        p.xOffset = 7;
        p.yOffset = 9;
        assertEquals(7, p.getX(400, 18));
        assertEquals(9, p.getY(300, 10));
    }

    @Test
    void colourMathsKeepsChannelsApart() {
        // The lerp works on each byte on its own: halfway between 0x00 and 0xFF is 127.5, which
        // gives 0x7F in every channel with no carry into the next.
        assertEquals(0x7F7F7F7F, RenderUtils.lerpColor(0xFF000000, 0x00FFFFFF, 0.5f));
        assertEquals(0x80345678, RenderUtils.setAlpha(0x12345678, 0x80));
        // Each colour channel is divided by 8 and rounded down (0xFF to 0x1F, 0x80 to 0x10, 0x40
        // to 0x08) under alpha 0x90.
        assertEquals(0x901F1008, RenderUtils.getTintedBg(0xFFFF8040, 0x90));
        // The argument is a fraction; -1, below the range, still gives a colour.
        assertEquals(0xFF00FF00, RenderUtils.getDurabilityColor(1));
        assertEquals(0xFFFF0000, RenderUtils.getDurabilityColor(-1));
    }

    @Test
    void chatDimsOnlyBoxesReachingTheLowest35px() {
        // The threshold is 270 - 35 = 235. A box at y 230 with height 10 ends at 240 and is dimmed
        // from 0x90 to 0x24. At y 225 it ends at exactly 235 and keeps its colour. With the flag
        // false, nothing is dimmed.
        assertEquals(0x24000000, RenderUtils.applyChatDim(0x90000000, 0, 230, 10, 10, true, 270));
        assertEquals(0x90000000, RenderUtils.applyChatDim(0x90000000, 0, 225, 10, 10, true, 270));
        assertEquals(0x90000000, RenderUtils.applyChatDim(0x90000000, 0, 230, 10, 10, false, 270));
    }
}
