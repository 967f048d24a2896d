package com.galbebex.angeles.activities;

public class OneContentMusicActivity extends f.c_2 {
}
