/*
 * Boots a context holding the scheduler and this class, so tick runs each second while off stays
 * unscheduled, then checks a manually added task's cancel state.
 */
package cn.ralvilia.schedule.task;

import cn.ralvilia.schedule.annotation.DcsSchedule;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class DcsSchedulerTest {

    static volatile int runs;

    @DcsSchedule(corn = "* * * * * *")
    void tick() {
        runs++;
    }

    @DcsSchedule(autoStartup = false)
    void off() {
    }

    public void testSchedule() throws Exception {
        try (var ctx = new AnnotationConfigApplicationContext(DcsScheduler.class, getClass())) {
            var t = ctx.getBean(DcsScheduler.class).addCronTask(() -> {}, "* * * * * *");
            // Leaves time for the every-second cron to fire tick before runs is checked.
            Thread.sleep(2500);
            // These assert statements only check anything when the JVM runs with assertions
            // enabled.
            assert runs > 0;
            assert !t.isCanceled();
            t.cancel();
            assert t.isCanceled();
        }
    }
}
