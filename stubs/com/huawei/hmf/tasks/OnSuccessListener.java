package com.huawei.hmf.tasks;

/**
 * Stand-in for the unserved HMS task library: a task's result.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
