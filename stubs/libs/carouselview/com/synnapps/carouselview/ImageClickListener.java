// Stand-in for CarouselView's ImageClickListener (synnapps): a click on the page at a position.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
