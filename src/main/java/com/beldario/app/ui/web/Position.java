/*
 * Mutable holder of a latitude and a longitude as two public doubles.
 */
package com.beldario.app.ui.web;

public class Position {
    public double latitude;
    public double longitude;
}
