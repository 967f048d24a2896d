package com.galbebex.angeles.activities;

public class JzPlayerActivity extends f.c_2 {
}
