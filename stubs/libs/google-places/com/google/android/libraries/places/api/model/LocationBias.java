// Stand-in for Google Places SDK's LocationBias: an area that autocomplete results lean towards.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
