package com.galbebex.angeles.activities;

public class NativeVideoPlayerActivity extends f.c_2 {
}
