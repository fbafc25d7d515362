/*
 * Receives the completion callback of the content SDK's initialisation, logs the outcome under the
 * ad tag and records the success flag in the shared SdkBootstrap init state.
 */
package ads.nativecpu.feed;

import app.client.base.sdk.ads.LogTag;
import app.client.base.sdk.log.AppLog;
import app.text.StringDecoder;
import com.bytedance.sdk.dp.DPSdkConfig;

public final class AdInitListener implements DPSdkConfig.InitListener {
   public static final AdInitListener INSTANCE = new AdInitListener();

   @Override
   public final void onInitComplete(boolean success) {
      SdkBootstrap instance = SdkBootstrap.INSTANCE;
      AppLog.log$default(LogTag.AD,
            StringDecoder.decode(new byte[]{}, 175),
            StringDecoder.decode(new byte[]{}, 65) + success, null, 4, null);
      // False is stored as well as true, so a failed init is recorded too.
      SdkBootstrap.initState.setInitialized(success);
   }
}
