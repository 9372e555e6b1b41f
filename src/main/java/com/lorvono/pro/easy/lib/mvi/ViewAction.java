package com.lorvono.pro.easy.lib.mvi;

import kotlin.Metadata;

/**
 * 定义该接口来标记所有的 Action
 */
@Metadata
public interface ViewAction {

}
