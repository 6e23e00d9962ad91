package com.basic.core;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The generated mapper of the com.basic.core library module, which has no data-binding layouts of
 * this app: it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
