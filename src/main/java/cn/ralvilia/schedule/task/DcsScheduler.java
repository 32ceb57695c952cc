/*
 * Works as both a Spring bean post-processor and a thread-pool scheduler: after each bean
 * initializes, its declared methods carrying DcsSchedule with autoStartup set are wrapped as
 * runnables and scheduled on their corn expression through addCronTask.
 */
package cn.ralvilia.schedule.task;

import cn.ralvilia.schedule.annotation.DcsSchedule;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

public class DcsScheduler extends ThreadPoolTaskScheduler implements BeanPostProcessor {

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        // getDeclaredMethods covers only the bean's own class, so annotated methods inherited from
        // a superclass are not picked up.
        for (var method : bean.getClass().getDeclaredMethods()) {
            var ds = method.getAnnotation(DcsSchedule.class);
            if (ds != null && ds.autoStartup()) {
                addCronTask(new ScheduledMethodRunnable(bean, method), ds.corn());
            }
        }
        return bean;
    }

    /**
     * 按cron添加定时任务
     */
    public ScheduledTask addCronTask(Runnable task, String cron) {
        var st = new ScheduledTask();
        // The trigger computes each next run from the cron, and the future kept on the task is
        // what lets the caller cancel it later.
        st.future = schedule(task, new CronTrigger(cron));
        return st;
    }
}
