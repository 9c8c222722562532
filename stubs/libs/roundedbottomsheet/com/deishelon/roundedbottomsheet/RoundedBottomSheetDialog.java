// Stand-in for RoundedBottomSheet's RoundedBottomSheetDialog (deishelon): a plain Material bottom sheet dialog (the rounded-corner styling is left out).
package com.deishelon.roundedbottomsheet;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class RoundedBottomSheetDialog extends BottomSheetDialog {

    public RoundedBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    /** Not marked nullable, as the callers use the view found without a null check. */
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
