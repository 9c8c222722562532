// Stand-in for daimajia AndroidSwipeLayout's item manager: remembers which list positions are swiped open, restores that when a row is bound again, and in Single mode closes the others when one opens.
package com.daimajia.swipe;

import android.view.View;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemManager {
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> layouts = Collections.newSetFromMap(new WeakHashMap<>());
    private Attributes.Mode mode = Attributes.Mode.Multiple;

    public SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        for (SwipeLayout layout : layouts) layout.setOpen(false, false);
    }

    public void bindView(View target, int position) {
        View found = target.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (!(found instanceof SwipeLayout)) return;
        SwipeLayout layout = (SwipeLayout) found;
        layouts.add(layout);
        layout.stateListener = null;
        layout.position = position;
        layout.setOpen(openPositions.contains(position), false);
        layout.stateListener = (l, open) -> {
            if (!open) {
                openPositions.remove(l.position);
                return;
            }
            if (mode == Attributes.Mode.Single) {
                openPositions.clear();
                for (SwipeLayout other : layouts) if (other != l && other.isOpen()) other.close();
            }
            openPositions.add(l.position);
        };
    }
}
