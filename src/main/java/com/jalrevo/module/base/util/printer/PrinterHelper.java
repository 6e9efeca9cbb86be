package com.jalrevo.module.base.util.printer;

import android.graphics.Bitmap;

/**
 * An image to print and the lines of paper to feed after it.
 */
public class PrinterHelper {
    private final Bitmap data;
    private final int paperLines;

    public PrinterHelper(Bitmap data, int paperLines) {
        this.data = data;
        this.paperLines = paperLines;
    }

    public Bitmap getData() {
        return data;
    }

    public int getPaperLines() {
        return paperLines;
    }
}
