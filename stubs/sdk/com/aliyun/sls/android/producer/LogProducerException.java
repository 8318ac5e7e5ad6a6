/*
 * Stand-in for Aliyun SLS's com.aliyun.sls.android.producer.LogProducerException.
 */
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
}
