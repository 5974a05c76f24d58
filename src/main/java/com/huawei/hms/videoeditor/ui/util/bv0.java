package com.huawei.hms.videoeditor.ui.util;

/**
 * 3x3 矩阵，按行存放九个值（与 android.graphics.Matrix.getValues 的顺序相同）。
 */
public class bv0 {
    private final float[] a = new float[9];

    public bv0(float[] values) {
        System.arraycopy(values, 0, a, 0, 9);
    }

    /**
     * 逆矩阵（伴随矩阵除以行列式）
     */
    public bv0 n() {
        double m0 = a[0], m1 = a[1], m2 = a[2];
        double m3 = a[3], m4 = a[4], m5 = a[5];
        double m6 = a[6], m7 = a[7], m8 = a[8];
        double c0 = m4 * m8 - m5 * m7;
        double c1 = m5 * m6 - m3 * m8;
        double c2 = m3 * m7 - m4 * m6;
        double det = m0 * c0 + m1 * c1 + m2 * c2;
        if (det == 0) {
            throw new ArithmeticException("matrix is not invertible");
        }
        double inv = 1.0 / det;
        float[] r = new float[9];
        r[0] = (float) (c0 * inv);
        r[1] = (float) ((m2 * m7 - m1 * m8) * inv);
        r[2] = (float) ((m1 * m5 - m2 * m4) * inv);
        r[3] = (float) (c1 * inv);
        r[4] = (float) ((m0 * m8 - m2 * m6) * inv);
        r[5] = (float) ((m2 * m3 - m0 * m5) * inv);
        r[6] = (float) (c2 * inv);
        r[7] = (float) ((m1 * m6 - m0 * m7) * inv);
        r[8] = (float) ((m0 * m4 - m1 * m3) * inv);
        return new bv0(r);
    }

    public float[] m() {
        float[] values = new float[9];
        System.arraycopy(a, 0, values, 0, 9);
        return values;
    }
}
