/*
 * Declares the printer operations that the printer code calls: setup, text and image output, paper
 * feed and finishing. It also holds the Font and Align choices, each of which carries a fixed int
 * code.
 */
package com.jalrevo.module.base.util.printer;

import android.graphics.Bitmap;

public interface IPrinter {

    /**
     * Codes run from 0 to 5 in declaration order, so each code equals the constant's ordinal.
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

    /**
     * Codes 0 to 2 likewise equal the ordinals.
     */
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

    int print2StringInLine(String content1, String content2, float lineSpacing,
                           Font font, int fontSize, Align align, boolean isBold, boolean isItalic, boolean isUnderLine);

    int endLine();

    int printString(String content, int fontSize, Align align, boolean isBold, boolean isItalic);

    int printImageBase(Bitmap bitmap, int width, int height, Align align, int offset);

    int clearPrintDataCache();

    int printPaper(int step);

    int printFinish();
}
