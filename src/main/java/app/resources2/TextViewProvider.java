/*
 * A zero-argument Kotlin lambda that returns one TextView inside a StationStepView, picked by
 * kind: 0 Departure_Subtitle, 1 Departure_title, 2 anchor, 3 subanchor, 4 subtitle, and any other
 * value title. invoke hands every kind to findTextView, which does the lookup.
 */
package app.resources2;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewProvider extends Lambda implements Function0 {


   public final StationStepView view;
   public final   int kind;

   public TextViewProvider(final StationStepView view,final  int kind) {

       super(0);
       this.kind=kind;
       this.view=view;


   }

    @Override
    public final Object invoke() {

       // Each branch makes the same call, so invoke always gives the same result as calling
       // findTextView directly.
       switch (kind) {
           case 0: {
               return findTextView();
           }
           case 1: {
               return findTextView();
           }
           case 2: {
               return findTextView();
           }
           case 3: {
               return findTextView();
           }
           case 4: {
               return findTextView();
           }
           default: {
               return findTextView();
           }
       }


    }
    /**
     * The cast throws ClassCastException if the view with that id is not a TextView; a null lookup
     * result passes the cast and is returned as null.
     */
    public final TextView findTextView()
    {
        switch (kind) {
            case 0: {
                return (TextView)this.view.findViewById(IdRes.Departure_Subtitle);
            }
            case 1: {
                return (TextView)this.view.findViewById(IdRes.Departure_title);
            }
            case 2: {
                return (TextView)this.view.findViewById(IdRes.anchor);
            }
            case 3: {
                return (TextView)this.view.findViewById(IdRes.subanchor);
            }
            case 4: {
                return (TextView)this.view.findViewById(IdRes.subtitle);
            }
            default: {
                return (TextView)this.view.findViewById(IdRes.title);
            }
        }
    }

   }
