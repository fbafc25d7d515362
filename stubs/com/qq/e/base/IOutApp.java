package com.qq.e.base;

/** Stand-in for the ad SDK's marker of its own screens (the SDK is not served by any registry). */
public interface IOutApp {
}
