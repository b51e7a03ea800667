package telrilor.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1720;
import net.minecraft.class_3913;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_1720.class)
public interface AbstractFurnaceScreenHandlerAccessor {
    /**
     * The telrilor$ prefix keeps the getter from clashing with members of class_1720.
     */
    @Accessor("field_17286")
    class_3913 telrilor$getPropertyDelegate();
}
