package com.solnodor.userarre.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner adapter over a list of labels, each shown in the given TextView layout.
 */
class TipListAdapter(context: Context, resource: Int, items: List<String>)
    : ArrayAdapter<String>(context, resource, items)
