// Stand-in for Minecraft's BlockRenderView, with Fabric API's getBiomeFabric.
package net.minecraft;

public interface class_1920 {
    class_2586 method_8321(class_2338 pos);

    class_6880<class_1959> getBiomeFabric(class_2338 pos);
}
