/*
 * Runtime-retained method annotation holding a description, a cron expression under the name corn,
 * and an auto-start flag defaulting to true, readable by reflection.
 */
package cn.ralvilia.schedule.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DcsSchedule {

    String desc() default "缺省";

    /**
     * cron定时器表达式
     */
    String corn() default "";

    /**
     * 自启动，默认启动
     */
    boolean autoStartup() default true;
}
