package com.galbebex.angeles.activities;

/**
 * A screen of the full app that this part only opens.
 */
public class RecomendedActivity extends f.c_2 {
}
