/*
 * Configures each incoming Descriptor for a request: accept always gives it a new
 * FullNativeAdRenderer binding, then copies the request's token and label onto it as one attribute
 * pair.
 */
package ads.loader.view;

import lqd.sk.cl.AdActivity;
import app.schema.registry.Descriptor;
import app.media.model2.ValueConsumer;
import app.ads.view2.FullNativeAdRenderer;

public final class AdDataHandler
        implements ValueConsumer<Descriptor> {

    public final AdActivity.AdRequest mParams;

    public AdDataHandler(AdActivity.AdRequest params) {
        mParams = params;
    }

    @Override
    public final void accept(Descriptor obj) {
        accept$lambda$5(mParams, (Descriptor) obj);
    }

    /**
     * The binding is set before either check, so a request with an empty token or label still gets
     * the renderer; for token "abc" and label "" the method returns at the second check with no
     * attribute put.
     */
    private static final void accept$lambda$5(AdActivity.AdRequest adRequest, Descriptor descriptor) {
        boolean token;
        boolean label;
        descriptor.setBinding(new FullNativeAdRenderer());
        String token2 = adRequest.token;
        String label2 = adRequest.label;
        // The attribute is put only when both values are present.
        if (token2 != null && token2.length() != 0) {
            token = false;
        } else {
            token = true;
        }
        if (token) {
            return;
        }
        if (label2 != null && label2.length() != 0) {
            label = false;
        } else {
            label = true;
        }
        if (label) {
            return;
        }
        descriptor.putAttribute(token2, label2);
    }
}
