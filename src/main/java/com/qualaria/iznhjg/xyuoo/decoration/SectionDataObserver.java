/*
 * Package-private AdapterDataObserver subclass that overrides none of its callbacks.
 */
package com.qualaria.iznhjg.xyuoo.decoration;

import androidx.recyclerview.widget.RecyclerView;

class SectionDataObserver extends RecyclerView.AdapterDataObserver {
}
