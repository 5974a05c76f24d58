/*
 * Holds a 3x3 matrix in its own array and inverts it by cofactors in double, cast back to float.
 * The constructor and getValues both copy, so no caller array shares the stored values.
 */
package com.huawei.hms.videoeditor.ui.util;

/**
 * 3x3 矩阵，按行存放九个值（与 android.graphics.Matrix.getValues 的顺序相同）。
 */
public class Matrix3 {
    private final float[] values = new float[9];

    public Matrix3(float[] values) {
        // Needs at least nine values; any beyond nine are ignored.
        System.arraycopy(values, 0, this.values, 0, 9);
    }

    /**
     * 逆矩阵（伴随矩阵除以行列式）
     */
    public Matrix3 inverseMatrix() {
        double m0 = values[0], m1 = values[1], m2 = values[2];
        double m3 = values[3], m4 = values[4], m5 = values[5];
        double m6 = values[6], m7 = values[7], m8 = values[8];
        double c0 = m4 * m8 - m5 * m7;
        double c1 = m5 * m6 - m3 * m8;
        double c2 = m3 * m7 - m4 * m6;
        // Determinant by expansion along the first row, reusing its cofactors c0 to c2.
        double det = m0 * c0 + m1 * c1 + m2 * c2;
        // Only an exactly zero determinant throws; a near-zero one gives very large entries.
        if (det == 0) {
            throw new ArithmeticException("matrix is not invertible");
        }
        double inv = 1.0 / det;
        float[] r = new float[9];
        // Transposed cofactors over det: [2,0,0, 0,4,0, 0,0,1] has det 8 and inverse [0.5,0,0,
        // 0,0.25,0, 0,0,1].
        r[0] = (float) (c0 * inv);
        r[1] = (float) ((m2 * m7 - m1 * m8) * inv);
        r[2] = (float) ((m1 * m5 - m2 * m4) * inv);
        r[3] = (float) (c1 * inv);
        r[4] = (float) ((m0 * m8 - m2 * m6) * inv);
        r[5] = (float) ((m2 * m3 - m0 * m5) * inv);
        r[6] = (float) (c2 * inv);
        r[7] = (float) ((m1 * m6 - m0 * m7) * inv);
        r[8] = (float) ((m0 * m4 - m1 * m3) * inv);
        return new Matrix3(r);
    }

    public float[] getValues() {
        float[] values = new float[9];
        System.arraycopy(this.values, 0, values, 0, 9);
        return values;
    }
}
