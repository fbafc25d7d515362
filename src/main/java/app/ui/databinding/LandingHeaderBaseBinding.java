/*
 * Abstract data-binding base for a landing header layout, exposing its root ConstraintLayout,
 * header image and name text as final fields. Subclasses pass in views already looked up from the
 * layout. The fields are set once in the constructor and cannot change afterwards.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LandingHeaderBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView        headerImage;
    public final TextView         headerName;

    public LandingHeaderBaseBinding(Object bindingComponent, View root, int sceneId,
                                    ConstraintLayout rootLayout,
                                    ImageView headerImage,
                                    TextView headerName,
                                    TextView headerDesc) {
        super(bindingComponent, root, sceneId);
        this.rootLayout  = rootLayout;
        this.headerImage = headerImage;
        this.headerName  = headerName;
    }
}
