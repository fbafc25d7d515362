package com.qq.e.base;

/**
 * Stand-in for the marker interface of Tencent's ad SDK (not served by any registry here).
 */
public interface IBase {
}
