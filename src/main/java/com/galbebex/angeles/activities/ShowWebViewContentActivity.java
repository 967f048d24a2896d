package com.galbebex.angeles.activities;

public class ShowWebViewContentActivity extends f.c_2 {
}
