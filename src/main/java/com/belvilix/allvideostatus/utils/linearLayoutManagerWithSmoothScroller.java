package com.belvilix.allvideostatus.utils;

import a.b.i.h.na;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class linearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public linearLayoutManagerWithSmoothScroller(Context context) {
        super(context,VERTICAL,false);
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.u state, int position) {
        PositionScroller PositionScroller = new PositionScroller(recyclerView.getContext());
        PositionScroller.a = position;
        b(PositionScroller);
    }

    private class PositionScroller extends na{
        public PositionScroller(Context context) {
            super(context);
        }

        @Override
        public PointF a(int targetPosition) {
            return linearLayoutManagerWithSmoothScroller.this.a(targetPosition);
        }

        @Override
        public int b() {
            return -1;
        }
    }
}
