package com.huawei.hmf.tasks;

/**
 * Stand-in for the unserved HMS task library: a task's failure.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
