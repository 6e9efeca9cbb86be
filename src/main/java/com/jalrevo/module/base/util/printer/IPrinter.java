package com.jalrevo.module.base.util.printer;

import android.graphics.Bitmap;

/**
 * Printer abstraction. Most calls return an int status, and each implementation decides what that
 * status means.
 */
public interface IPrinter {

    /**
     * Each constant carries a private int code.
     */
    enum Font {
        DEFAULT(0x0),
        MONOSPACE(0x1),
        SERIF(0x2),
        SANS_SERIF(0x3),
        DEFAULT_BOLD(0x4),
        SONG(0x5);

        private final int mFont;

        Font(int font) {
            mFont = font;
        }
    }

    enum Align {
        LEFT(0x0),
        CENTER(0x1),
        RIGHT(0x2);

        private int mAlign;

        Align(int align) {
            mAlign = align;
        }
    }

    int initPrinter();

    boolean openAppStore();

    int print2StringInLine(String text1, String text2, float size,
                           Font typeface, int style, Align align, boolean appointType, boolean bottomLine, boolean lastLine);

    int endLine();

    int printString(String text, int align, Align typeface, boolean appointStyle, boolean topLine);

    int printImageBase(Bitmap bitmap, int mode, int anInt, Align align, int anInt2);

    int clearPrintDataCache();

    /**
     * Feeds paper by the given count, in units the implementation defines.
     */
    int printPaper(int pins);

    int printFinish();
}
