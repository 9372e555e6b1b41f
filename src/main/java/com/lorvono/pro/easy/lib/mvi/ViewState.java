package com.lorvono.pro.easy.lib.mvi;

import kotlin.Metadata;

/**
 * 实现该接口来标记视图状态（ViewState）
 */
@Metadata
public interface ViewState {

}
