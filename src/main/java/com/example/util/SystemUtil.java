/*
 * Returns a short code for the current keyboard language. On Windows it reads the layout of the
 * foreground window's thread through JNA User32; on other systems it uses the language of the AWT
 * input context's locale. A null layout or any exception yields "??".
 */
package com.example.util;

import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;

import java.awt.im.InputContext;

public class SystemUtil {
    public static String getKeyboardLayout() {
        try {
            if (System.getProperty("os.name").toLowerCase().contains("win")) {
                WinDef.HWND hwnd = User32.INSTANCE.GetForegroundWindow();
                int threadId = User32.INSTANCE.GetWindowThreadProcessId(hwnd, null);
                WinDef.HKL hkl = User32.INSTANCE.GetKeyboardLayout(threadId);

                if (hkl == null) return "??";

                long layoutValue = Pointer.nativeValue(hkl.getPointer());
                // The low 16 bits of the layout value are the language id; 1049 maps to RU, and
                // 1033 and 2057 map to EN.
                int langId = (int) (layoutValue & 0xFFFF);
                if (langId == 1049) return "RU";
                if (langId == 1033 || langId == 2057) return "EN";
                // Other ids are shown in upper-case hex, so 1031 gives "ID:407".
                return "ID:" + Integer.toHexString(langId).toUpperCase();
            } else {
                return InputContext.getInstance().getLocale().getLanguage().toUpperCase();
            }
        } catch (Exception e) {
            return "??";
        }
    }
}
