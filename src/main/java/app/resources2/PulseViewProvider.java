/*
 * A zero-argument Kotlin lambda that returns a child view found inside host: kind 0 yields the
 * view with id dotView, and any other kind yields pulseView. The result is whatever findViewById
 * returns, which is null when host has no child with that id.
 */
package app.resources2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PulseViewProvider extends Lambda implements Function0 {

    public final PulseIndicatorView host;
    public final int kind;

    public PulseViewProvider(final PulseIndicatorView host, final  int kind) {

        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind=kind;
        this.host=host;


    }
    @Override
    public final Object invoke() {

        // Both outer branches run the same inner switch on the same field, so only the inner
        // switch decides which id is looked up.
        switch (kind) {
            case 0: {
                View view;
                switch (this.kind) {
                    case 0: {
                        view = host.findViewById(IdRes.dotView);
                        break;
                    }
                    default : {
                        view = host.findViewById(IdRes.pulseView);
                        break;
                        }

                }

                return view;
            }
            default : {
                View view;
                switch (this.kind) {
                    case 0: {
                      view = host.findViewById(IdRes.dotView);
                        break;
                    }
                    default : {
                        view = host.findViewById(IdRes.pulseView);
                        break;
                        }

                }

                return view;
            }
        }


    }
}
