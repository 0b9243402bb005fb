/*
 * Hosts the shopping lists full screen. The inflated layout supplies a back button and a
 * container. onViewCreated wires the button to log a close event and remove this fragment, then
 * puts a new ShoppingPagerFragment in the container. Views looked up by id are memoized in
 * viewCache, which f() empties after its superclass call, so later lookups search the view
 * hierarchy again.
 */
package com.midabex.pregnancy.ui.tools.carddetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.restart.FragmentExtKt;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.tabs.ShoppingPagerFragment;

import java.util.HashMap;

public final class ShoppingFullScreenFragment extends Fragment {
   /**
    * Maps an Integer view id to the View found for it. findCachedView creates it lazily, and it
    * can hold null for ids missing from the layout, which are then looked up again on the next
    * call.
    */
   private HashMap viewCache;
   /**
    * Shared tracker taken from the companion at construction and used only for the close event.
    */
   private final AnalyticsTracker analytics;

   public ShoppingFullScreenFragment() {
      this.analytics = AnalyticsTracker.Companion.getInstance();
   }

   private final void trackAndClose() {
      // mask 12: label and value fall back to their defaults
      AnalyticsTracker.logEvent(this.analytics, "ShoppingFullScreen", AnalyticsAction.CLOSE, null, 0, 12, null);
      FragmentExtKt.removeFragment(this);
   }

   private final void showShoppingList() {
      // Puts a fresh pager in place of any fragment already there each time the view is created,
      // so R.id.container must exist in the inflated layout before this runs.
      this.q().a().b(R.id.container, new ShoppingPagerFragment(), null).c();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.shopping_full_screen_fragment, container, false);
   }

   public void clearCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ((LinearLayout)this.findCachedView(R.id.backButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            ShoppingFullScreenFragment.this.trackAndClose();
         }
      });
      this.showShoppingList();
   }

   /**
    * Returns the cached view for id, or finds it under the root from x() and caches the result.
    * When that root is null it returns null and caches nothing.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         View root = this.x();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void f() {
      super.f();
      this.clearCache();
   }
}
