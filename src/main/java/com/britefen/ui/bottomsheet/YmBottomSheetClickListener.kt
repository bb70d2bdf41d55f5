/*
 * Callback through which a tapped bottom-sheet row hands back its model.
 */
package com.britefen.ui.bottomsheet

import com.britefen.ui.vo.BottomSheetModel

interface YmBottomSheetClickListener {
    fun onItemClick(item: BottomSheetModel)
}
