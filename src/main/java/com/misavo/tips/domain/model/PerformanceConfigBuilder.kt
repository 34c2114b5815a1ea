/*
 * Gathers the six sections of a PerformanceConfig, each starting from its default instance, and
 * lets a caller replace any section by running a lambda against a fresh instance of that section.
 * Every section method returns the builder, so calls chain before a final build(), and sections
 * never touched keep their defaults. build() reads whatever sections are current at the time it is
 * called, so it can be called again after further changes.
 */
package com.misavo.tips.domain.model

class PerformanceConfigBuilder {
    private var memory: MemoryConfig = MemoryConfig()
    private var startup: StartupConfig = StartupConfig()
    private var rendering: RenderingConfig = RenderingConfig()
    private var background: BackgroundConfig = BackgroundConfig()
    private var monitoring: MonitoringConfig = MonitoringConfig()
    private var thresholds: PerformanceThresholds = PerformanceThresholds()
    
    /**
     * The lambda runs on a new MemoryConfig, so a second memory call discards everything the first
     * one set.
     */
    fun memory(init: MemoryConfig.() -> Unit): PerformanceConfigBuilder {
        this.memory = MemoryConfig().apply(init)
        return this
    }
    
    fun startup(init: StartupConfig.() -> Unit): PerformanceConfigBuilder {
        this.startup = StartupConfig().apply(init)
        return this
    }
    
    fun rendering(init: RenderingConfig.() -> Unit): PerformanceConfigBuilder {
        this.rendering = RenderingConfig().apply(init)
        return this
    }
    
    fun background(init: BackgroundConfig.() -> Unit): PerformanceConfigBuilder {
        this.background = BackgroundConfig().apply(init)
        return this
    }
    
    fun monitoring(init: MonitoringConfig.() -> Unit): PerformanceConfigBuilder {
        this.monitoring = MonitoringConfig().apply(init)
        return this
    }
    
    fun thresholds(init: PerformanceThresholds.() -> Unit): PerformanceConfigBuilder {
        this.thresholds = PerformanceThresholds().apply(init)
        return this
    }
    
    fun build(): PerformanceConfig {
        return PerformanceConfig(
            memory = memory,
            startup = startup,
            rendering = rendering,
            background = background,
            monitoring = monitoring,
            thresholds = thresholds
        )
    }
}
