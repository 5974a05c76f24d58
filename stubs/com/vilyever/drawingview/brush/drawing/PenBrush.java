// Stand-in for the drawing library's PenBrush: colour, size and eraser flag of the DrawingView's pen.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {

    private int color = Color.BLACK;
    private float size = 5;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean eraser) {
        isEraser = eraser;
    }
}
