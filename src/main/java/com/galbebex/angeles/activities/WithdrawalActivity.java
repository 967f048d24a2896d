package com.galbebex.angeles.activities;

import android.widget.Button;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

public class WithdrawalActivity extends f.c_2 {
    public ProgressWheel progressWheel;
    public TextView txtBalance, txtMessage;
    public Button withdrawalButton;
    public String userId, accountType, accountName, userComment;
}
