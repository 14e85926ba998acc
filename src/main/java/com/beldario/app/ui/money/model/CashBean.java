/*
 * Empty model type with no fields or behavior of its own.
 */
package com.beldario.app.ui.money.model;

public class CashBean {
}
