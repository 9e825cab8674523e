/*
 * A Runnable with a name, a generated id and an integer priority, ordered so higher priorities
 * sort first. Each id joins a random UUID, a separator and nanoTime.
 */
package com.bytedance.sdk.component.task;

import java.util.UUID;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class PriorityTask implements Runnable,Comparable {
    private String name;
    private int priority = 0;
    private String taskId;

    public PriorityTask(String name) {
        // The default of 5 replaces the field's initial 0.
        priority = 5;
        taskId = UUID.randomUUID().toString()+idSeparator()+String.valueOf(System.nanoTime());
        this.name = name;
    }

    public void setPriority(int priority){
        this.priority = priority;
    }

    @Override
    public int compareTo(Object o) {
        return this.comparePriority((PriorityTask)o);
    }

    public int getPriority(){
        return this.priority;
    }

    /**
     * Returns 1 when this priority is lower and -1 otherwise, never 0, so equal priorities compare
     * as -1 both ways. For example, 1 against 5 gives 1, which sorts the priority-1 task after the
     * priority-5 one.
     */
    public int comparePriority(PriorityTask other){
        if(getPriority() < other.getPriority()){
            return 1;
        }else if(getPriority() >= other.getPriority()){
            return -1;
        }
        return 0;
    }

    public static String idSeparator() {
        return StringDecryptor.decrypt("3f97e3c869b977acb4f4cf48757eff83", "bb83c0b003bc9305");
    }

}
