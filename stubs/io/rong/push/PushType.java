/*
 * Stand-in for RongCloud IM push (not served): the channel a notification came by. Only the IM's
 * own channel exists here.
 */
package io.rong.push;

public enum PushType {
    RONG
}
