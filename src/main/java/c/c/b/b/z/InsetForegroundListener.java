package c.c.b.b.z;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

/**
 * Runs on every global layout pass of the navigation view and recomputes whether its top and
 * bottom inset foregrounds are drawn.
 */
public class InsetForegroundListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    /**
     * Reused on every layout pass, so no array is allocated per pass.
     */
    public final int[] location = new int[2];

    public InsetForegroundListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        // getLocationOnScreen writes x then y into the array, so index 1 below is the view's top
        // edge on screen.
        navigationView.getLocationOnScreen(location);

        // Draw the top inset only while the view starts at the top edge of the screen.
        boolean drawTopInsetForeground = location[1] == 0;

        // The top setting is updated on every pass, whatever the API level or context type.
        navigationView.setDrawTopInsetForeground(drawTopInsetForeground);

        // On API 21+, draw the bottom inset when the view is as tall as the activity content
        // and the navigation bar color is not fully transparent.
        Context context = navigationView.getContext();
        // getNavigationBarColor exists only from API 21. On older versions or with a non-Activity
        // context, the bottom setting keeps its previous value.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 21) {
            Activity activity = (Activity) context;
            // Compares only heights, not positions; a view of equal height offset downward still
            // counts.
            boolean bottomInsetIsNavigationBar =
                    (activity.findViewById(android.R.id.content).getHeight()
                            == navigationView.getHeight());
            boolean drawBottomInsetForeground =
                    bottomInsetIsNavigationBar
                            && Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(drawBottomInsetForeground);
        }
    }
}
