package com.galbebex.angeles.activities;

public class WebViewPlayerActivity extends f.c_2 {
}
