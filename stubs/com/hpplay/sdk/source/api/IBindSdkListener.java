// Stand-in for the cast SDK's IBindSdkListener: the answer to bindSdk.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
