// Stand-in for the Baidu content (CPU) SDK, which no registry serves: landing-page font sizes.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize { REGULAR, LARGE, EXTRA_LARGE }
