package com.huawei.hms.videoeditor.ui.util;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * The app's item provider base: each adapter row provider extends it.
 */
public abstract class r5<T> extends BaseItemProvider<T> {
}
